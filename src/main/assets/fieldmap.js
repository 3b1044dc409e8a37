// Shared by the map pages: draws field outlines on a <canvas> with a simple local projection
// (metres east/north of the view centre; no map tiles) and measures area and perimeter.
var FieldMap = (function () {
    var R = 6378137, D = Math.PI / 180;
    var canvas, ctx, center = null, scale = 1, shapes = [], tapFn = null;

    function num(v) { return parseFloat(v); }
    // {latitude, longitude} (strings or numbers) -> {lng, lat}
    function fromObj(o) { return {lng: num(o.longitude), lat: num(o.latitude)}; }
    // "lng,lat" -> {lng, lat}
    function fromText(s) { var p = String(s).split(','); return {lng: num(p[0]), lat: num(p[1])}; }
    function parse(v) { return typeof v === 'string' ? JSON.parse(v) : v; }
    function points(list) {
        var out = [];
        for (var i = 0; list && i < list.length; i++) {
            var p = fromObj(list[i]);
            if (!isNaN(p.lng) && !isNaN(p.lat)) out.push(p);
        }
        return out;
    }
    function xy(p, o) {
        return {x: (p.lng - o.lng) * D * R * Math.cos(o.lat * D), y: (p.lat - o.lat) * D * R};
    }
    function dist(a, b) { var dx = b.x - a.x, dy = b.y - a.y; return Math.sqrt(dx * dx + dy * dy); }

    // area in m² (shoelace; 3 points or more) and length in m (closed outline from 3 points)
    function measure(pts) {
        var n = pts.length, a = 0, len = 0;
        if (n === 0) return {area: 0, length: 0};
        var q = [];
        for (var i = 0; i < n; i++) q.push(xy(pts[i], pts[0]));
        for (i = 0; i < n; i++) {
            var j = (i + 1) % n;
            if (j === 0 && n < 3) continue;
            if (n > 2) a += q[i].x * q[j].y - q[j].x * q[i].y;
            len += dist(q[i], q[j]);
        }
        return {area: Math.abs(a) / 2, length: len};
    }
    // [sqm, mu, length] as strings with two decimals
    function results(pts) {
        var m = measure(pts);
        return [m.area.toFixed(2), (m.area / 666.67).toFixed(2), m.length.toFixed(2)];
    }
    // "lng,lat lng,lat ..."
    function ring(pts) {
        var s = [];
        for (var i = 0; i < pts.length; i++) s.push(pts[i].lng + ',' + pts[i].lat);
        return s.join(' ');
    }
    function centroid(pts) {
        var lng = 0, lat = 0;
        for (var i = 0; i < pts.length; i++) { lng += pts[i].lng; lat += pts[i].lat; }
        return {lng: lng / pts.length, lat: lat / pts.length};
    }
    function inside(p, pts) {
        var c = false;
        for (var i = 0, j = pts.length - 1; i < pts.length; j = i++) {
            if ((pts[i].lat > p.lat) !== (pts[j].lat > p.lat) &&
                p.lng < (pts[j].lng - pts[i].lng) * (p.lat - pts[i].lat) / (pts[j].lat - pts[i].lat) + pts[i].lng) c = !c;
        }
        return c;
    }

    function toScreen(p) {
        var m = xy(p, center);
        return {x: canvas.width / 2 + m.x / scale, y: canvas.height / 2 - m.y / scale};
    }
    function fromScreen(x, y) {
        var mx = (x - canvas.width / 2) * scale, my = (canvas.height / 2 - y) * scale;
        return {lat: center.lat + my / (R * D), lng: center.lng + mx / (R * D * Math.cos(center.lat * D))};
    }

    // centre the view on all the points and scale it so they fit
    function fit(lists) {
        var all = [];
        for (var i = 0; i < lists.length; i++) all = all.concat(lists[i]);
        if (!all.length) return;
        var minX = 1e9, minY = 1e9, maxX = -1e9, maxY = -1e9, o = all[0];
        for (i = 0; i < all.length; i++) {
            var q = xy(all[i], o);
            minX = Math.min(minX, q.x); maxX = Math.max(maxX, q.x);
            minY = Math.min(minY, q.y); maxY = Math.max(maxY, q.y);
        }
        center = offset(o, (minX + maxX) / 2, (minY + maxY) / 2);
        scale = Math.max((maxX - minX) / Math.max(canvas.width - 60, 100), (maxY - minY) / Math.max(canvas.height - 60, 100), 0.2);
    }
    function offset(o, mx, my) {
        return {lat: o.lat + my / (R * D), lng: o.lng + mx / (R * D * Math.cos(o.lat * D))};
    }

    function draw() {
        ctx.fillStyle = '#FFFFFF';
        ctx.fillRect(0, 0, canvas.width, canvas.height);
        if (!center) return;
        ctx.strokeStyle = '#BDBDBD';
        ctx.beginPath();
        ctx.moveTo(canvas.width / 2 - 8, canvas.height / 2); ctx.lineTo(canvas.width / 2 + 8, canvas.height / 2);
        ctx.moveTo(canvas.width / 2, canvas.height / 2 - 8); ctx.lineTo(canvas.width / 2, canvas.height / 2 + 8);
        ctx.stroke();
        for (var k = 0; k < shapes.length; k++) {
            var pts = shapes[k].points;
            if (!pts.length) continue;
            ctx.beginPath();
            for (var i = 0; i < pts.length; i++) {
                var s = toScreen(pts[i]);
                if (i === 0) ctx.moveTo(s.x, s.y); else ctx.lineTo(s.x, s.y);
            }
            if (pts.length > 2) { ctx.closePath(); ctx.fillStyle = 'rgba(67,160,71,0.3)'; ctx.fill(); }
            ctx.strokeStyle = '#1B5E20';
            ctx.lineWidth = 2;
            ctx.stroke();
            ctx.fillStyle = '#E53935';
            for (i = 0; i < pts.length; i++) {
                s = toScreen(pts[i]);
                ctx.beginPath(); ctx.arc(s.x, s.y, 4, 0, 2 * Math.PI); ctx.fill();
            }
            if (shapes[k].name) {
                s = toScreen(centroid(pts));
                ctx.fillStyle = '#212121';
                ctx.font = '14px sans-serif';
                ctx.textAlign = 'center';
                ctx.fillText(shapes[k].name, s.x, s.y);
            }
        }
    }

    function init(id) {
        canvas = document.getElementById(id);
        ctx = canvas.getContext('2d');
        var size = function () { canvas.width = window.innerWidth; canvas.height = window.innerHeight; draw(); };
        window.addEventListener('resize', size);
        canvas.addEventListener('click', function (e) {
            var r = canvas.getBoundingClientRect();
            if (tapFn && center) tapFn(fromScreen(e.clientX - r.left, e.clientY - r.top));
        });
        size();
    }

    return {
        init: init, draw: draw, fit: fit, parse: parse, points: points, fromText: fromText,
        measure: measure, results: results, ring: ring, centroid: centroid, inside: inside,
        setShapes: function (s) { shapes = s; draw(); },
        setCenter: function (p) { if (!isNaN(p.lng) && !isNaN(p.lat)) { center = p; draw(); } },
        hasCenter: function () { return center !== null; },
        onTap: function (fn) { tapFn = fn; }
    };
})();
